/*
 * Immutable holder for one banner's text, image resource, link, identifiers and explore-button
 * flag.
 */
package com.ixrotor.main.home2

class BannerItem(
        val title: String,
        val description: String ,
        val imageResId:Int,
        val url:String ,
        val firebaseName:String,
        val id:Int,
        val isShowExploreButton:Boolean
)
