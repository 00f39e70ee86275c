// Stand-in for Facebook Audience Network's Ad (not served here), with the load config every ad
// builds: buildLoadAdConfig().withAdListener(l).build(). These ads never fill.
package com.facebook.ads;

public interface Ad {
    final class LoadConfigBuilder {
        private AdListener listener;

        LoadConfigBuilder() {
        }

        public LoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(listener);
        }
    }

    final class LoadAdConfig {
        final AdListener listener;

        LoadAdConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}
