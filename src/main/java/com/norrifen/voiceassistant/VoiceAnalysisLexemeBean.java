package com.norrifen.voiceassistant;

/**
 * One analysed voice command, filled by VoiceResult.analyze from the recognizer's semantic result.
 */
public class VoiceAnalysisLexemeBean {
    public String domain;
    public String intent;
    public String rawText;
    public String parsedText;
    public String start;
    public String navigate;
    public String arrival;
    public String target;
    public String center;
    public int index;
}
