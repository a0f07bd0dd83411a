/*
 * Carries one flag saying whether cache statistics should be on. It defaults to false.
 */
package io.github.garlelia.jcache.interfaces.rest.model;

public class CachesStatistics {

  private boolean enabled;

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
