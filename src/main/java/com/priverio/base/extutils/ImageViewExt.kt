/*
 * Kotlin extensions that load an image from a URL string into an ImageView through Glide, showing
 * the no_img placeholder until it arrives. They differ only in scaling: centerCrop fills the view,
 * while centerInside fits the whole image.
 */
package com.priverio.base.extutils

import android.annotation.SuppressLint
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvonia.libraryextra.R

/**
 * 加载网络图片
 * @param string Url
 */
@SuppressLint("CheckResult")
fun ImageView.load(string: String) {
    val options: RequestOptions = RequestOptions
        .placeholderOf(R.mipmap.no_img).centerCrop()
    Glide.with(this)
        .load(string)
        .apply(options)
        .into(this)
}
/**
 * 加载网络图片
 * @param string Url
 */
@SuppressLint("CheckResult")
fun ImageView.loadCenterInside(string: String) {
    val options: RequestOptions = RequestOptions
        .placeholderOf(R.mipmap.no_img).centerInside()
    Glide.with(this)
        .load(string)
        .apply(options)
        .into(this)
}
