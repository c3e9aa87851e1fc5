// Stand-in for com.google.firebase.annotations.concurrent.Background, the qualifier of the background executor.
package com.google.firebase.m.a;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface a_2 {
}
