/*
 * Downloads a voice clip by id into the voice directory as "<id>.aac" and reports the outcome to
 * observers as a TeamHttpModel. An empty placeholder file is created before the request, so a
 * later call for the same id sends no request and emits nothing, whether that download is still
 * running or already finished. Every failure path deletes the file so that a later call can retry.
 * On success the response body is streamed to disk, and SUCCESS is emitted only after the whole
 * copy has completed.
 */
package com.norrifen.ui.viewmodel.group.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.utils.TeamNetResultCallback;
import com.norrifen.ui.bean.group.TeamHttpModel;
import com.norrifen.ui.bean.group.def.TeamStatusEnum;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.util.group.GroupUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class TeamVoiceDownByIdLiveData extends LiveData<TeamHttpModel> {

    private GroupUtil groupUtil = new GroupUtil();

    /**
     * Only checked exceptions are swallowed here; a RuntimeException from close still propagates
     * to the caller.
     */
    public void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }

    /**
     * 下载语音
     */
    public void downloadVoice(final String id) {
        // Any exception thrown before the callback is registered, for example createNewFile
        // failing because the voice directory is missing, is caught by the outer catch and no
        // value is emitted.
        try {
            final File file = new File(GroupChatManager.getInstance().getVoiceDir() + "/", id + ".aac");
            // The existence check acts as the duplicate guard: the placeholder from createNewFile
            // marks the id as taken, so two quick calls for one clip make one request.
            if (!file.exists()) {
                file.createNewFile();
                groupUtil.voiceById(id, new TeamNetResultCallback() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Removing the placeholder lets the next downloadVoice call for this id
                        // try again; ERROR carries the callback's error code and message.
                        file.delete();
                        setValue(new TeamHttpModel(TeamStatusEnum.ERROR, errorCode, errorMsg));
                    }

                    @Override
                    public void onFail(int responseCode, String errorMsg) {
                        // FAILURE carries the response code rather than an error code, and the
                        // placeholder is removed as on error.
                        file.delete();
                        setValue(new TeamHttpModel(TeamStatusEnum.FAILURE, responseCode, errorMsg));
                    }

                    @Override
                    public void onSuccess(Object o) {
                        ResponseBody responseBody = (ResponseBody) o;
                        File file = new File(GroupChatManager.getInstance().getVoiceDir() + "/", id + ".aac");
                        InputStream is = null;
                        OutputStream os = null;
                        try {
                            // Copies in 1024-byte chunks until read returns -1, writing only the
                            // bytes actually read, e.g. a last chunk of 300 bytes writes 300, not
                            // 1024.
                            byte[] fileReader = new byte[1024];
                            is = responseBody.byteStream();
                            os = new FileOutputStream(file);
                            while (true) {
                                int read = is.read(fileReader);
                                if (read == -1) {
                                    break;
                                }
                                os.write(fileReader, 0, read);
                            }
                            os.flush();
                        } catch (Exception e) {
                            // The partial file is removed and ERROR is emitted without codes; the
                            // return skips the SUCCESS emission, but finally still closes both
                            // streams and the body.
                            file.delete();
                            setValue(new TeamHttpModel(TeamStatusEnum.ERROR));
                            return;
                        } finally {
                            try {
                                closeQuietly(is);
                                closeQuietly(os);
                                // Closing the ResponseBody releases its underlying connection even
                                // when the copy failed part way.
                                closeQuietly(responseBody);
                            } catch (Exception ignored) {
                            }
                        }
                        setValue(new TeamHttpModel(TeamStatusEnum.SUCCESS));
                    }
                });
            }
        } catch (Exception e) {
        }
    }

}
