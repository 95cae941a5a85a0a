/*
 * Holds one TTS role's language code, display name, file name and priority, set once by the
 * package-private constructor and never changed afterwards, since there are no setters; the file
 * name and language getters are package-private, so only this package reads them.
 */
package com.ellaza.mapdal;

/**
 * 表示 TTS 语音合成引擎以及角色信息的类。 
 *
 */
public class TTSRoleDescription {
	@Internal
    TTSRoleDescription(int language, String name, String fileName, int priority) {
    	mLanguage = language;
    	mName = name;
    	mFileName = fileName;
    	mPriority = priority;
    }
    
    String getFileName() {
    	return mFileName;
    }
    
    int getLanguage() {
    	return mLanguage;
    }
    
    public String getName() {
    	return mName;
    }
    
    /**
     * 获取 TTS 合成的语音优先级。
     * @return TTS 合成的语音优先级
     */
    public int getPriority() {
    	return mPriority;
    }

	/**
	 * Prints all four fields, including the package-private file name, for logging.
	 */
	@Override
	public String toString() {
		return "TTSRoleDescription [mLanguage=" + mLanguage + ", mName="
				+ mName + ", mFileName=" + mFileName + ", mPriority="
				+ mPriority + "]";
	}
	
	private int mLanguage;
	private String mName;
	private String mFileName;
	private int mPriority;
}
