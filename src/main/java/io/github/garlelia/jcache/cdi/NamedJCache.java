package io.github.garlelia.jcache.cdi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.enterprise.util.Nonbinding;
import javax.inject.Qualifier;

/**
 *
 * Adds a qualifier to a cache for JSR107 compliant implementations
 *
 * This annotation should be used at cache initialization
 *
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface NamedJCache {

  // Nonbinding keeps name out of CDI qualifier matching, so any @NamedJCache injection point
  // matches regardless of name.
  @Nonbinding
  String name() default "";
}
