/*
 * Wraps one HttpURLConnection or HttpsURLConnection, picked by the URL prefix in connect and
 * tracked by mIsHttps, so each other method works on whichever one is set. The calls are meant to
 * follow this order: connect, then sendRequest to set method, timeouts and headers and open the
 * link, then write and endWrite for POST or PUT, then getResponseHeader and repeated read calls,
 * then disconnect. Most failures come back as false, -1 or null rather than as exceptions. The
 * static g_sync lock is shared by all instances; HTTP request setup and background disconnects
 * both hold it.
 */
package com.ellaza.mapdal;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

/*
 *[内部使用类]
 *
 *           提供Network 实际地下层实现
 */
final class HttpConnection{
    private final static String TAG = "[HttpConnection]";
    private static final int DEFAULT_TIMEOUT = 10000;
    /**
     * Taken from NativeEnv once, when the object is constructed.
     */
    private final Context mContext = NativeEnv.getContext();
    private HttpURLConnection mHttpConnection = null;
    private HttpsURLConnection mHttpsConnection;
    /**
     * Cache for getResponseHeader; connect resets it to null so a new connection builds its own
     * text.
     */
    private String mRawResponseHeader = null;
    private BufferedOutputStream mBufferedOutputStream = null;
    private BufferedInputStream mBufferedInputStream = null;
    /**
     * Set by sendRequest, true only for POST or PUT; write returns -1 while it is false.
     */
    private boolean mIsWritable;
    private String mUrl = null;
    private boolean mIsHttps = false;
    public static Object g_sync = new Object ();

    /*
     * 连接至url，url必须为http或https打头声明。
     */
    private boolean connect(String url){
    	// Reuse without a prior disconnect is only logged; the older connection fields are not
    	// cleared here.
    	if(mUrl != null || mHttpsConnection != null || mHttpConnection != null){
    		Logger.d(TAG,"[connect] old url is " + mUrl);
    	}
    	mUrl = url;
        if (url.startsWith("https")) {
			try {
				// openConnection only creates the connection object; no network traffic happens
				// until connect() in sendRequest.
				mHttpsConnection = (HttpsURLConnection) new URL(url)
						.openConnection();
				mIsHttps = true;
			} catch (Exception e) {
				mRawResponseHeader = null;
				return false;
			}
		} else if (url.startsWith("http")) {
			try {
				// 联网方式是不安全的还是直接打开连接
				mHttpConnection = (HttpURLConnection) new URL(url)
						.openConnection();
				mIsHttps = false;
			} catch (Exception e) {
				mRawResponseHeader = null;
				return false;
			}
		} else {
			mRawResponseHeader = null;
			return false;
		}

        mRawResponseHeader = null;
        return true;
    }

    /**
     * 断开连接
     */
    private void disconnect() {
    	// On the main thread the possibly blocking disconnect runs on a DisconnectThread that
    	// receives the current connection. On this path only the stream fields are cleared; the
    	// connection fields and mUrl stay set, unlike in disconnectProcess.
    	if(Thread.currentThread().getId() == NativeEnv.getMainThreadId()){
    		new DisconnectThread(mUrl, mIsHttps?mHttpsConnection:mHttpConnection).start();
    		mBufferedInputStream = null;
    		mBufferedOutputStream = null;
    	}else{
    		disconnectProcess();
    	}
    }

    private void disconnectProcess() {
		// Only the connection for the current scheme is closed and cleared.
		if (mIsHttps) {
			if (mHttpsConnection != null) {
				mHttpsConnection.disconnect();
				mHttpsConnection = null;
			}
		} else {
			if (mHttpConnection != null) {
				mHttpConnection.disconnect();
				mHttpConnection = null;
			}
		}
		mBufferedInputStream = null;
		mBufferedOutputStream = null;
		mUrl = null;
	}

    static class DisconnectThread extends Thread{
    	/**
    	 * The thread keeps its own reference, so it can disconnect even after the outer fields
    	 * change.
    	 */
    	private HttpURLConnection mConnection;
    	private String mUrl;
    	
    	public DisconnectThread(String url, HttpURLConnection conection) {
    		mUrl = url;
			this.mConnection = conection;
		}
    	@Override
    	public void run() {
    		synchronized (g_sync) {
    			try {
    				// A null connection, as after a failed connect, throws here and is only
    				// logged.
    				mConnection.disconnect();
				} catch (NullPointerException e) {
					Log.e("DisconnectThread", "NullPointerException");
				}
			}
    	}
    }
    
    /*
     * 结束写数据，重要！！当write方法被调用后必须调用endWrite
     */
    @SuppressWarnings("unused")
	private boolean endWrite() {
        // Returns false when write never created the stream. Flush pushes buffered bytes to the
        // connection before close.
        if (mBufferedOutputStream != null) {
            try {
            	mBufferedOutputStream.flush();
            	mBufferedOutputStream.close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return false;
    }


    /*
     * 获取http或https的响应信息, 返回内容为状态行加各响应头，每行以\r\n结尾，例如：
     * HTTP/1.1 200 OK
     * Content-Type: text/javascript; charset=utf-8
     * Content-Length: 5753
     */
    private String getResponseHeader() {
        // The header text is built on the first successful call and then served from
        // mRawResponseHeader until the next connect.
        if (mIsHttps) {
            if (mHttpsConnection == null) {
                return mRawResponseHeader;
            }
            try {
                // In HttpURLConnection's header map, the null key holds the status line. Its value
                // is appended as a line at its position in the map's iteration order.
                if (mRawResponseHeader == null && mHttpsConnection.getHeaderFields() != null) {
                    Set<String> fristLineIterator = mHttpsConnection.getHeaderFields().keySet();
                    StringBuilder headerBuilder = new StringBuilder();
                    Iterator<String> iterator = fristLineIterator.iterator();
                    boolean haveFristLine = false;
                    while(iterator.hasNext()) {
						String key = iterator.next();
						if (key == null) {
							haveFristLine = true;
							headerBuilder.append(mHttpsConnection.getHeaderField(key));
							headerBuilder.append("\r\n");
							continue;
						}
                		// Name and value are joined with no space, e.g. "Content-Length:5753".
                		// Each value of a repeated header is written on its own line.
                		for (String value : mHttpsConnection.getHeaderFields().get(key)) {
                		headerBuilder.append(key);
                		headerBuilder.append(":");
                		headerBuilder.append(value);
                		headerBuilder.append("\r\n");
                		}
                    }

                    // If the map had no null key, header index 0 is used as the status line. If
                    // that is also null, a line is built from the response code and message, for
                    // example "HTTP/1.1 200 OK". An IOException there makes the text start with
                    // "HTTP/1.1 404 Not Found".
                    if(!haveFristLine){
                    	String statusLine = mHttpsConnection.getHeaderField(0);
                    	if (statusLine != null) {
							mRawResponseHeader = statusLine + "\r\n" + headerBuilder.toString();
						}else{
							try {
								StringBuilder status = new StringBuilder();
								status.append("HTTP/1.1 ");
								status.append(mHttpsConnection.getResponseCode());
								status.append(" ");
								status.append(mHttpsConnection.getResponseMessage());
								status.append("\r\n");
								status.append(headerBuilder.toString());
								mRawResponseHeader = status.toString();
							} catch (IOException e) {
								headerBuilder.insert(0,"HTTP/1.1 404 Not Found\r\n");
								mRawResponseHeader = headerBuilder.toString();
								e.printStackTrace();
							}
						}
                    }else{
                    	mRawResponseHeader = headerBuilder.toString();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            // After disconnectProcess has cleared the connection, the last cached text is
            // returned, or null if none was built.
            if (mHttpConnection == null) {
                return mRawResponseHeader;
            }
            try {
                if (mRawResponseHeader == null && mHttpConnection.getHeaderFields() != null) {
                    Set<String> fristLineIterator = mHttpConnection.getHeaderFields().keySet();
                    StringBuilder headerBuilder = new StringBuilder();
                    Iterator<String> iterator = fristLineIterator.iterator();
                    boolean haveFristLine = false;
                    while(iterator.hasNext()) {
						String key = iterator.next();
						if (key == null) {
							haveFristLine = true;
							headerBuilder.append(mHttpConnection.getHeaderField(key));
							headerBuilder.append("\r\n");
							continue;
						}
						// Each value of a repeated header is written as its own "name:value" line.
						for (String value : mHttpConnection.getHeaderFields().get(key)) {
						headerBuilder.append(key);
						headerBuilder.append(":");
						headerBuilder.append(value);
						headerBuilder.append("\r\n");
						}
					}; 
                    if(!haveFristLine){
                    	String statusLine = mHttpConnection.getHeaderField(0);
                    	if (statusLine != null) {
							mRawResponseHeader = statusLine + "\r\n" + headerBuilder.toString();
						}else{
							try {
								StringBuilder status = new StringBuilder();
								status.append("HTTP/1.1 ");
								status.append(mHttpConnection.getResponseCode());
								status.append(" ");
								status.append(mHttpConnection.getResponseMessage());
								status.append("\r\n");
								status.append(headerBuilder.toString());
								mRawResponseHeader = status.toString();
							} catch (IOException e) {
								headerBuilder.insert(0,"HTTP/1.1 404 Not Found\r\n");
								mRawResponseHeader = headerBuilder.toString();
								e.printStackTrace();
							}
						}
                    }else{
                    	mRawResponseHeader = headerBuilder.toString();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mRawResponseHeader;
    }


    /*
     * 返回最多scale字节数的数组，读完时返回空数组，出错时返回null
     */
    private byte[] read(int scale) {
        // Stays null if anything throws, including when no connection exists and
        // mBufferedInputStream is still null at the read below.
        byte[] out = null;
        try {
            if (mBufferedInputStream == null) {
                if (mIsHttps) {
                    if (mHttpsConnection != null) {
                        InputStream inStream = mHttpsConnection.getInputStream();
                        // The encoding is lowercased before matching, so "GZIP" or "x-gzip" both
                        // lead to a GZIPInputStream, and callers receive decompressed bytes.
                        if (!TextUtils.isEmpty(mHttpsConnection.getContentEncoding())) {
                            String encoding = mHttpsConnection.getContentEncoding().toLowerCase();
                            if (!TextUtils.isEmpty(encoding) && encoding.indexOf("gzip") >= 0) {
                                inStream = new GZIPInputStream(mHttpsConnection.getInputStream());
                            }
                        }
                        mBufferedInputStream = new BufferedInputStream(inStream);
                    }
                }else {
                    if (mHttpConnection != null) {
                        InputStream inStream = mHttpConnection.getInputStream();
                        if (!TextUtils.isEmpty(mHttpConnection.getContentEncoding())) {
                            String encoding = mHttpConnection.getContentEncoding().toLowerCase();
                            if (!TextUtils.isEmpty(encoding) && encoding.indexOf("gzip") >= 0) {
                                inStream = new GZIPInputStream(mHttpConnection.getInputStream());
                            }
                        }
                        mBufferedInputStream = new BufferedInputStream(inStream);
                    }
                }
            }
            // A negative scale throws and yields null. A scale of 0 makes read return 0, which is
            // handled as the end of the stream: an empty array is returned and the stream is
            // closed.
            byte[] bytes = new byte[scale];
            int count = mBufferedInputStream.read(bytes);
            // At end of stream (-1) the stream is closed but the field is kept, so a further read
            // throws on the closed stream and returns null.
            if ( count<= 0) {
                out = new byte[0];
                mBufferedInputStream.close();
            } else if (count >= scale) {
                out = bytes;
            } else {
                out = new byte[count];
                System.arraycopy(bytes, 0, out, 0, count);
            }
        } catch (Exception e) {
        }
        return out;
    }



	//只能发送HTTP,不能发送HTTPS请求
    private boolean sendHttpRequest(String method, String header) {
		// Method, timeouts, headers and connect all run while g_sync is held, so DisconnectThread
		// cannot close a connection in the middle of this setup.
		synchronized(g_sync) {
			// Null when connect chose HTTPS or failed, so the result is false.
			if (mHttpConnection != null) {
				try {
					// Output is enabled only for "POST" or "PUT". That comparison ignores case,
					// matching the uppercased method.
					mHttpConnection.setRequestMethod(method.toUpperCase(Locale.getDefault()));
					mHttpConnection.setDoInput(true);
					// Output is turned on only for POST or PUT. For other methods mIsWritable is
					// cleared, and write then returns -1.
					if (method.equalsIgnoreCase("POST") || method.equalsIgnoreCase("PUT")) {
						mHttpConnection.setDoOutput(true);
						mIsWritable = true;
					}else{
						mHttpConnection.setDoOutput(false);
						mIsWritable = false;
					}
					mHttpConnection.setUseCaches(false);
					//设置连接超时为10秒
					mHttpConnection.setConnectTimeout(10*1000);
					//设置读取响应流超时10秒
					mHttpConnection.setReadTimeout(10*1000);

					// Header lines are split on "\r\n" and each line at its first colon. For
					// example, "Content-Type: text/plain" sets "Content-Type" to " text/plain"
					// with its leading space kept. Lines without a colon are skipped.
					if (header != null && !TextUtils.isEmpty(header)) {
						String[] AllHeaderString = header.split("\r\n");
						for (String headerString : AllHeaderString) {
							String[] headerArray = headerString.split(":",2);
							if (headerArray.length == 2) {
								mHttpConnection.setRequestProperty(headerArray[0], headerArray[1]);
							}
						}
					}
					// Connect failures and timeouts end up in the catch block and return false. So
					// does a method name that setRequestMethod rejects, or settings applied after
					// the link is open.
					mHttpConnection.connect();
				} catch (Exception e) {
					return false;
				}
				return true;
			}
			return false;
		}
    }

    //只能发送HTTPS,不能发送HTTP请求
    private boolean sendHttpsRequest(String method, String header) {
    	// Same steps as sendHttpRequest, applied to the HTTPS connection.
    	if (mHttpsConnection != null) {
    		try {
    			mHttpsConnection.setRequestMethod(method.toUpperCase(Locale.getDefault()));
    			mHttpsConnection.setDoInput(true);
    			if (method.equalsIgnoreCase("POST") || method.equalsIgnoreCase("PUT")) {
    				mHttpsConnection.setDoOutput(true);
    				mIsWritable = true;
    			}else{
    				mHttpsConnection.setDoOutput(false);
    				mIsWritable = false;
    			}
    			mHttpsConnection.setUseCaches(false);
    			//设置连接超时为10秒
    			mHttpsConnection.setConnectTimeout(10*1000);
    			//设置读取响应流超时10秒
    			mHttpsConnection.setReadTimeout(10*1000);

    			if (header != null && !TextUtils.isEmpty(header)) {
    				String[] AllHeaderString = header.split("\r\n");
    				for (String headerString : AllHeaderString) {
    					String[] headerArray = headerString.split(":",2);
    					if (headerArray.length == 2) {
    						mHttpsConnection.setRequestProperty(headerArray[0], headerArray[1]);
    					}
    				}

    			}
    			mHttpsConnection.connect();
    		} catch (Exception e) {
    			return false;
    		}
    		return true;
    	}
    	return false;
    }

    /**
     * 发送URL请求，请求内容为，请求方法（例如：POST，GET或PUT等），请求HEAD
     *
     * @param method 请求方法，例如：POST，GET或PUT等
     * @param header 请求内容
     */
    private boolean sendRequest(String method, String header){
        // Dispatches on the scheme that connect recorded. Before any connect, mIsHttps is false,
        // so the HTTP path runs and returns false because there is no connection.
        if (mIsHttps) {
            return sendHttpsRequest(method, header);
        }else {
            return sendHttpRequest(method, header);
        }
    }

    /**
     * 当http或https为POST或PUT时可以使用此方法添加data
     * 当使用此方法时必须调用endWrite进行结束操作
     *
     * @param data 请求内容
     * @return 返回添加data的长度
     */
    private int write(byte[] data){
    	// The first call opens the output stream. The returned length counts bytes handed to the
    	// buffer, which endWrite must flush. A null connection or null data throws inside the try
    	// and yields -1.
    	if (!mIsWritable) {
			return -1;
		}
		try {
			if (mBufferedOutputStream == null) {
                if (mIsHttps) {
                    if ( mHttpsConnection != null) {
                        OutputStream outputStream = mHttpsConnection.getOutputStream();
                        mBufferedOutputStream = new BufferedOutputStream(outputStream);
                    }
                }else {
                    if ( mHttpConnection != null) {
                        OutputStream outputStream = mHttpConnection.getOutputStream();
                        mBufferedOutputStream = new BufferedOutputStream(outputStream);
                    }
                }

			}
            mBufferedOutputStream.write(data);
        } catch (Exception e) {
            return -1;
        }
        return data.length;
    }

}
