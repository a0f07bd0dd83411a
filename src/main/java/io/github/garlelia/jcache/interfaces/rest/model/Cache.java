/*
 * Pairs a cache name with a statistics MXBean proxy. The service leaves the proxy null when
 * statistics were not requested or when no registered bean matched.
 */
package io.github.garlelia.jcache.interfaces.rest.model;

import javax.cache.management.CacheStatisticsMXBean;

public class Cache {

  private final String name;

  private final CacheStatisticsMXBean statistics;

  public Cache(String name, CacheStatisticsMXBean statistics) {
    this.name = name;
    this.statistics = statistics;
  }

  public String getName() {
    return name;
  }

  public CacheStatisticsMXBean getStatistics() {
    return statistics;
  }
}
