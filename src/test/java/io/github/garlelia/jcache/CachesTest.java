/*
 * Boots the application in an embedded Meecrowave server and checks the REST endpoints and the
 * configuration helper. The first test reads the cache list over HTTP and then turns statistics on
 * with a PUT. It causes one miss on the users cache and reads that count back through the injected
 * Caches bean. Finally it turns statistics off and expects the statistics object to be null.
 */
package io.github.garlelia.jcache;

import static java.util.concurrent.TimeUnit.MINUTES;
import static javax.ws.rs.client.Entity.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.github.garlelia.jcache.configuration.CacheConfiguration;
import io.github.garlelia.jcache.interfaces.model.Caches;

import javax.cache.Caching;
import javax.cache.configuration.CompleteConfiguration;
import javax.cache.expiry.Duration;
import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.WebTarget;

import org.apache.meecrowave.junit.MeecrowaveRule;
import org.apache.meecrowave.junit.ScopeRule;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;

public class CachesTest {

  @ClassRule
  public static final MeecrowaveRule CONTAINER = new MeecrowaveRule();

  @Rule
  public final ScopeRule scope = new ScopeRule(RequestScoped.class);

  @Inject
  private Caches caches;

  @Test
  public void listsAndSwitchesStatistics() {
    // CONTAINER.inject fills the @Inject field. The ScopeRule keeps a request scope active so the
    // injected Caches can be used.
    CONTAINER.inject(this);
    WebTarget target = ClientBuilder.newClient().target("http://localhost:" + CONTAINER.getConfiguration().getHttpPort());
    assertEquals("[{\"name\":\"users\"}]", target.path("caches").request().get(String.class));

    assertEquals(200, target.path("caches-statistics").request().put(json("{\"enabled\":true}")).getStatus());
    // Reading an absent key counts exactly one miss, which the next assertion expects.
    Caching.getCachingProvider().getCacheManager().getCache("users").get("nobody");
    assertEquals(1, caches.getAllWithStatistics().iterator().next().getStatistics().getCacheMisses());

    assertEquals(200, target.path("caches-statistics").request().put(json("{\"enabled\":false}")).getStatus());
    assertNull(caches.getAllWithStatistics().iterator().next().getStatistics());
  }

  @Test
  public void newMutableExpiresAfterAccess() {
    CompleteConfiguration<?, ?> configuration = (CompleteConfiguration<?, ?>) CacheConfiguration.newMutable(MINUTES, 10);
    // Access expiry must equal the 10 minutes passed to newMutable.
    assertEquals(new Duration(MINUTES, 10), configuration.getExpiryPolicyFactory().create().getExpiryForAccess());
  }
}
