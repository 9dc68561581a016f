/*
 * Supplies sample passages for a user to read aloud when recording a voice signature; each passage
 * comes with a GIF URL.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * Sample texts for recording a voice signature.
 */
public class VoiceSignSimpleResponse extends BaseResponse<VoiceSignSimpleResponse> {
    private List<VoiceSignSimple> samples;

    public List<VoiceSignSimple> getSamples() {
        return samples;
    }

    /**
     * Holds one sample: the words to read and a GIF URL to show with them; both may be null.
     */
    public static class VoiceSignSimple implements Serializable {
        private String words;
        private String gifUrl;

        public String getWords() {
            return words;
        }

        public String getGifUrl() {
            return gifUrl;
        }
    }
}
