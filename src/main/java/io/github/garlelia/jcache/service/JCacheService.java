/*
 * Lists every @NamedJCache cache and turns its statistics on or off. Each public method iterates
 * the injected Instance, so it sees the qualified caches the container offers at call time.
 * Statistics are looked up by name in the platform MBean server, not read from the cache object,
 * so a proxy is returned only while a matching bean is registered there.
 */
package io.github.garlelia.jcache.service;

import io.github.garlelia.jcache.cdi.NamedJCache;
import io.github.garlelia.jcache.interfaces.rest.model.Cache;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Collection;

import javax.cache.management.CacheStatisticsMXBean;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Instance;
import javax.inject.Inject;
import javax.management.JMX;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

@ApplicationScoped
public class JCacheService {

  @Inject
  @NamedJCache
  private Instance<javax.cache.Cache<?, ?>> caches;

  public Collection<Cache> all() {
    return list(false);
  }

  public Collection<Cache> allWithStatistics() {
    return list(true);
  }

  public void setStatistics(boolean enabled) {
    for (javax.cache.Cache<?, ?> cache : caches) {
      // Each cache's own manager does the toggling, so caches created by different managers are
      // all covered.
      cache.getCacheManager().enableStatistics(cache.getName(), enabled);
    }
  }

  private Collection<Cache> list(boolean withStatistics) {
    Collection<Cache> all = new ArrayList<>();
    for (javax.cache.Cache<?, ?> cache : caches) {
      // The MBean query runs only when asked for. Otherwise statistics stays null.
      all.add(new Cache(cache.getName(), withStatistics ? statistics(cache.getName()) : null));
    }
    return all;
  }

  private CacheStatisticsMXBean statistics(String name) {
    MBeanServer server = ManagementFactory.getPlatformMBeanServer();
    try {
      // The trailing ",*" lets other key properties, such as the manager, vary. Only the first
      // match is proxied, and with no match the method returns null.
      for (ObjectName found : server.queryNames(new ObjectName("javax.cache:type=CacheStatistics,Cache=" + name + ",*"), null)) {
        return JMX.newMXBeanProxy(server, found, CacheStatisticsMXBean.class);
      }
      return null;
    } catch (MalformedObjectNameException e) {
      // A malformed pattern is rethrown unchecked, so all() and allWithStatistics() declare no
      // checked exception.
      throw new IllegalStateException(e);
    }
  }
}
