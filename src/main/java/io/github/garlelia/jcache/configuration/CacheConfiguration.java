/*
 * Builds JSR107 cache configurations whose entries expire based on access time, for callers that
 * do not supply their own configuration.
 */
package io.github.garlelia.jcache.configuration;

import java.util.concurrent.TimeUnit;

import javax.cache.configuration.Configuration;
import javax.cache.configuration.MutableConfiguration;
import javax.cache.expiry.AccessedExpiryPolicy;
import javax.cache.expiry.Duration;

/**
 * Default (but not mandatory) configurations(s) for caches
 *
 */
public class CacheConfiguration {

  /**
   * For example, newMutable(TimeUnit.MINUTES, 10) gives a configuration in which an entry expires
   * ten minutes after it was created or last read, while updates leave its expiry unchanged.
   */
  public static <K, V> Configuration newMutable(TimeUnit expiryTimeUnit, long expiryDurationAmount) {
    return new MutableConfiguration()
        .setExpiryPolicyFactory(AccessedExpiryPolicy.factoryOf(new Duration(expiryTimeUnit, expiryDurationAmount)));
  }
}
