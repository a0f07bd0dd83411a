// The example application whose cache the start and the tests deploy.
package io.github.garlelia.jcache;

import static java.util.concurrent.TimeUnit.MINUTES;

import io.github.garlelia.jcache.cdi.NamedJCache;
import io.github.garlelia.jcache.configuration.CacheConfiguration;

import javax.cache.Cache;
import javax.cache.Caching;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;

@ApplicationScoped
public class ExampleCaches {

  /**
   * Created eagerly through the default provider's manager when this bean is built, so code
   * reaching that manager through Caching sees the same "users" cache. A second createCache with
   * that name would throw.
   */
  @Produces
  @NamedJCache(name = "users")
  private Cache<String, String> users =
      Caching.getCachingProvider().getCacheManager().createCache("users", CacheConfiguration.newMutable(MINUTES, 10));
}
