/*
 * Answers GET requests on the caches path with the caches from the injected service, serialized as
 * JSON.
 */
package io.github.garlelia.jcache.interfaces.rest;

import static javax.ws.rs.core.MediaType.APPLICATION_JSON;

import io.github.garlelia.jcache.interfaces.rest.model.Cache;
import io.github.garlelia.jcache.service.JCacheService;

import java.util.Collection;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

@Path("caches")
public class CachesResource {

  @Inject
  private JCacheService cacheService;

  @GET
  @Produces(APPLICATION_JSON)
  public Collection<Cache> get() {
    // Calls all() rather than allWithStatistics(), so this endpoint uses a different service call
    // than the view model does.
    return cacheService.all();
  }
}
