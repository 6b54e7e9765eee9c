// Stand-in for TakePhoto's com.jph.takephoto.compress.CompressConfig: limits of a compressed copy.
package com.jph.takephoto.compress;

import java.io.Serializable;

public class CompressConfig implements Serializable {
    /** Bytes. */
    private int maxSize;
    /** Pixels of the longest side. */
    private int maxPixel;

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public static class Builder {
        /**
         * Unlike the library's builder, this stub has no enableReserveRaw or other enable options,
         * only the two limits.
         */
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
