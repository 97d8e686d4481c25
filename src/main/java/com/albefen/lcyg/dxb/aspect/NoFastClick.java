package com.albefen.lcyg.dxb.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a click handler whose repeat taps on the same view within 500 ms are dropped; the woven
 * advice asks NoFastClickAspect before running the handler.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NoFastClick {
}
