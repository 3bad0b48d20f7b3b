/*
 * Registers an app-level Glide module so that Glide's annotation processor generates the app's
 * Glide API.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

}
