package com.norrifen.util.group;

import com.norrifen.util.Configs;

/**
 * Settings of the truck-group servers. Bases end in "/", as GroupUtil appends paths to them.
 */
public class GroupConfigs {
    public static final String BASE_IP = Configs.ZH_BASE_IP + "/";
    public static final String CHAT_BASE_IP = BASE_IP;
    public static final String product = Configs.getMapBarProduct();
    public static final String apiKey = "YOUR_GROUP_API_KEY";
    /** SignManager registers the group key under this alias. */
    public static final String signAlias = "SIGN_ALIAS_TEAM";
    public static final Integer TERMIANALTYPE = 1;
}
