/*
 * Accepts PUT requests on the caches-statistics path with a JSON body and switches statistics
 * collection through the injected service.
 */
package io.github.garlelia.jcache.interfaces.rest;

import static javax.ws.rs.core.MediaType.APPLICATION_JSON;

import io.github.garlelia.jcache.interfaces.rest.model.CachesStatistics;
import io.github.garlelia.jcache.service.JCacheService;

import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.core.Response;

@Path("caches-statistics")
public class CachesStatisticsResource {

  @Inject
  private JCacheService cacheService;

  @PUT
  @Consumes(APPLICATION_JSON)
  public Response put(CachesStatistics cachesStatistics) {
    // Only the enabled flag of the body is used.
    cacheService.setStatistics(cachesStatistics.isEnabled());
    // An empty 200 response is sent only after setStatistics returns; an exception from the
    // service skips it.
    return Response.ok().build();
  }
}
