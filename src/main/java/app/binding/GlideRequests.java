package app.binding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.net.URL;

/**
 * Each override narrows the return type to GlideRequests or GlideRequest, so chained calls keep
 * these types instead of the superclass ones.
 */
public class GlideRequests extends d.c.a.m {

    public GlideRequests(@NonNull d.c.a.c_2 glide, @NonNull d.c.a.f.h_2 lifecycle, @NonNull d.c.a.f.m treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public synchronized GlideRequests a(@NonNull d.c.a.i.g_2 requestOptions) {
        // Returns this instead of the superclass result, which keeps the GlideRequests type for
        // further chaining.
        super.a(requestOptions);
        return this;
    }

    @NonNull
    @Override
    public synchronized GlideRequests b(@NonNull d.c.a.i.g_2 requestOptions) {
        super.b(requestOptions);
        return this;
    }

    @NonNull
    @Override
    public GlideRequests a(d.c.a.i.f_2<Object> requestListener) {
        super.a(requestListener);
        return this;
    }

    @Override
    public void c(@NonNull d.c.a.i.g_2 options) {
        // Stored options are always GlideOptions. Any other options object is first copied into a
        // new GlideOptions.
        if (options instanceof GlideOptions) {
            super.c(options);
        } else {
            super.c(new GlideOptions().a(options));
        }
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequest<ResourceType> a(@NonNull Class<ResourceType> resourceClass) {
        // Every load variant below casts the superclass result to GlideRequest. That cast holds
        // only while the superclass builds its requests through this method.
        return new GlideRequest<>(d_5, this, resourceClass, e);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> d(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.d(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> a(@Nullable Object model) {
        return (GlideRequest<Drawable>) super.a(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> a(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.a(bitmap);
    }

    @Deprecated
    @CheckResult
    @Override
    public GlideRequest<Drawable> a(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.a(url);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> a(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.a(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> a(@Nullable File file) {
        return (GlideRequest<Drawable>) super.a(file);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> a(@DrawableRes @RawRes @Nullable Integer resourceId) {
        // The Integer is a drawable or raw resource id, as the annotations state.
        return (GlideRequest<Drawable>) super.a(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> a(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) super.a(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> b(@Nullable Object model) {
        return (GlideRequest<File>) super.b(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> d() {
        return (GlideRequest<File>) super.d();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> f() {
        return (GlideRequest<File>) super.f();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<GifDrawable> e() {
        return (GlideRequest<GifDrawable>) super.e();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> c() {
        return (GlideRequest<Drawable>) super.c();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Bitmap> b() {
        return (GlideRequest<Bitmap>) super.b();
    }
}
