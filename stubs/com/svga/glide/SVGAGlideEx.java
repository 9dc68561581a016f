// Stand-in for the svga-glide plugin's SVGAGlideEx: the Glide extension that decodes SVGA files into
// SVGAAnimationDrawable (asSvga) and keys the cache by the given URL/key (cacheKey, svgaUrl).
// register() creates the plugin's cache directory; the downloaded sources are kept by Glide's caches.
package com.svga.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.annotation.GlideExtension;
import com.bumptech.glide.annotation.GlideOption;
import com.bumptech.glide.annotation.GlideType;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.opensource.svgaplayer.SVGAParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

@GlideExtension
public final class SVGAGlideEx {
    private SVGAGlideEx() {
    }

    public static void register(Glide glide, Registry registry, String cachePath) {
        new File(cachePath).mkdirs();
        registry.append(Registry.BUCKET_ANIMATION, InputStream.class, SVGAAnimationDrawable.class, new SvgaDecoder());
    }

    @NonNull
    @GlideType(SVGAAnimationDrawable.class)
    public static RequestBuilder<SVGAAnimationDrawable> asSvga(RequestBuilder<SVGAAnimationDrawable> requestBuilder) {
        return requestBuilder;
    }

    @NonNull
    @GlideOption
    public static BaseRequestOptions<?> cacheKey(BaseRequestOptions<?> options, String key) {
        return options.signature(new ObjectKey(key));
    }

    @NonNull
    @GlideOption
    public static BaseRequestOptions<?> svgaUrl(BaseRequestOptions<?> options, String url) {
        return options.signature(new ObjectKey(url));
    }

    private static final class SvgaDecoder implements ResourceDecoder<InputStream, SVGAAnimationDrawable> {
        @Override
        public boolean handles(@NonNull InputStream source, @NonNull Options options) {
            return true;
        }

        @Override
        public Resource<SVGAAnimationDrawable> decode(@NonNull InputStream source, int width, int height,
                                                      @NonNull Options options) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = source.read(buffer)) > 0) bytes.write(buffer, 0, n);
            SVGAAnimationDrawable drawable;
            try {
                drawable = new SVGAAnimationDrawable(SVGAParser.parse(bytes.toByteArray()));
            } catch (Exception e) {
                throw new IOException("not an SVGA file", e);
            }
            return new Resource<SVGAAnimationDrawable>() {
                @NonNull
                @Override
                public Class<SVGAAnimationDrawable> getResourceClass() {
                    return SVGAAnimationDrawable.class;
                }

                @NonNull
                @Override
                public SVGAAnimationDrawable get() {
                    return drawable;
                }

                @Override
                public int getSize() {
                    return bytes.size();
                }

                @Override
                public void recycle() {
                    drawable.stop();
                }
            };
        }
    }
}
