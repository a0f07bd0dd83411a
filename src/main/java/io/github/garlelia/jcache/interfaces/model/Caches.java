/*
 * Request-scoped view model, named for views, that hands out the caches and their statistics from
 * the injected service.
 */
package io.github.garlelia.jcache.interfaces.model;

import io.github.garlelia.jcache.interfaces.rest.model.Cache;
import io.github.garlelia.jcache.service.JCacheService;

import java.util.Collection;

import javax.enterprise.inject.Model;
import javax.inject.Inject;

/**
 *
 * View model exposing the caches with their statistics.
 *
 */
@Model
public class Caches {

  @Inject
  private JCacheService cacheService;

  /**
   * Each call queries the service again, so within one request repeated calls may see different
   * statistics.
   */
  public Collection<Cache> getAllWithStatistics() {
    return cacheService.allWithStatistics();
  }
}
