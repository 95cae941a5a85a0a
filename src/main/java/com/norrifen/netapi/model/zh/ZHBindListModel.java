/*
 * A parsed list of bound identities, each holding a type, an identifier and a name; getAuthList
 * can be null if the reply omits the list.
 */
package com.norrifen.netapi.model.zh;

import java.util.List;

/**
 * The identities bound to the user's account.
 */
public class ZHBindListModel {

    private List<AuthListBean> authList;

    public List<AuthListBean> getAuthList() {
        return authList;
    }

    /**
     * A read-only entry whose fields are set only by parsing.
     */
    public static class AuthListBean {
        private String identityType;
        private String identifier;
        private String name;

        public String getIdentityType() {
            return identityType;
        }

        public String getIdentifier() {
            return identifier;
        }

        public String getName() {
            return name;
        }
    }
}
