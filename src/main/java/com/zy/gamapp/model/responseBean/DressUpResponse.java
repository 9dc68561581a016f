/*
 * Holds a list of Decorate resources and a separate list of URL strings. Nothing here pairs an
 * entry in one list with an entry in the other.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * A user's dress-up resources.
 */
public class DressUpResponse extends BaseResponse<DressUpResponse> {
    private List<Decorate> decorateResources;
    private List<String> urls;

    public List<Decorate> getDecorateResources() {
        return decorateResources;
    }

    public List<String> getUrls() {
        return urls;
    }

    /**
     * Read-only description of one decoration: an id, an int type, a name, a scene, font colour
     * text and a static resource string.
     */
    public static class Decorate implements Serializable {
        private String decorateId;
        /**
         * type is a primitive int, so it reads 0 when unset, while the string fields read null.
         */
        private int type;
        private String name;
        private String scene;
        private String fontColor;
        private String staticResource;

        public String getDecorateId() {
            return decorateId;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getScene() {
            return scene;
        }

        public String getFontColor() {
            return fontColor;
        }

        public String getStaticResource() {
            return staticResource;
        }
    }
}
