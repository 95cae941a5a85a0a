package com.welvivik.logic.guidance;

/**
 * Callbacks for time-based traffic restrictions; TimeRestrictionSpeakerImpl forwards each call to
 * all of its registered listeners.
 */
public interface TimeRestrictionSpeakerListener {
    /**
     * 到达限行区域
     *
     * @param restrictionType 限行类型
     */
    void onArrivedRestriction(int restrictionType);

    /**
     * 播放限行语音
     *
     * @param type           限行类型
     * @param code           限行策略
     * @param voiceId        当前限行交通方式的相应限行策略的语音ID
     * @param restrictionStr 文字内容
     */
    void onPlayRestrictionVoice(int type, int code, String voiceId, String restrictionStr);


    /**
     * 更新限行信息
     *
     * @param type           限行类型
     * @param code           限行策略
     * @param voiceId        当前限行交通方式的相应限行策略的语音ID
     * @param restrictionStr 文字内容
     */
    void onUpdateRestrictionInfo(int type, int code, String voiceId, String restrictionStr);
}
