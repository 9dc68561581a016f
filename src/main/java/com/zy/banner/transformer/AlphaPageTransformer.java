package com.zy.banner.transformer;

/**
 * Fades the pages beside the current one down to minAlpha (0.5 by default), as youth banner does.
 */
public class AlphaPageTransformer extends com.youth.banner.transformer.AlphaPageTransformer {

    public AlphaPageTransformer() {
        super();
    }

    public AlphaPageTransformer(float minAlpha) {
        super(minAlpha);
    }
}
