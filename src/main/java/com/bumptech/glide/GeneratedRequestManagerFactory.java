/*
 * Builds the RequestManager that Glide hands out for each lifecycle, returning the app's
 * GlideRequests subclass so that calls through Glide.with(..) get its typed request methods.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import brinoria.calendar.horoscope.panchang.marathicalendar.GlideRequests;

/** Written by hand in the shape of Glide's annotation-processor output: Glide.with(..) gives GlideRequests. */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  @NonNull
  public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    // Passes all four arguments through unchanged, so GlideRequests needs a constructor with
    // exactly this parameter order.
    return new GlideRequests(glide, lifecycle, treeNode, context);
  }
}
