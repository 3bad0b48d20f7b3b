package brinoria.calendar.horoscope.panchang.marathicalendar;

import com.bumptech.glide.request.RequestOptions;

/**
 * Written by hand in the shape of Glide's annotation-processor output. GlideRequests stores its
 * default options as this type; MyAppGlideModule adds no extensions, so it adds no members.
 */
public final class GlideOptions extends RequestOptions {
}
