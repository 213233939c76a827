/*
 * Builds NewsInfoModel objects from a Gson array of news items. parserNewsModel hands each element
 * to parserNewsInfoModel, which copies the scalar fields. A media object, when present, goes to
 * parserNewsMediaModel, which builds up to three image sizes through parserNewsImageModel. A
 * missing key leaves its model field at the default. A value of the wrong type throws from the
 * Gson accessor, and nothing here catches it.
 */
package com.ixrotor.main.news

import com.talrinia.networking.models.api6.NewsImagesModel
import com.talrinia.networking.models.api6.NewsInfoModel
import com.talrinia.networking.models.api6.NewsMediaModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class NewsParser {
    companion object {

        /**
         * Lets Java callers write NewsParser.parserNewsModel(...) without going through Companion.
         */
        @JvmStatic
        fun parserNewsModel(jsonNewsModelArray: JsonArray?): MutableList<NewsInfoModel> {
            // A null or empty array gives an empty list, never null; the list keeps the array's
            // order.
            val objectList: MutableList<NewsInfoModel> = ArrayList()
            if (jsonNewsModelArray != null && jsonNewsModelArray.size() > 0) {
                val newsArraySize = jsonNewsModelArray.size()
                for (newArray in 0 until newsArraySize) {
                    // asJsonObject throws if an element is not an object, which ends the whole
                    // parse.
                    val newsInfoJsonObject = jsonNewsModelArray.get(newArray).asJsonObject
                    objectList.add(parserNewsInfoModel(newsInfoJsonObject))
                }
            }
            return objectList
        }

        private fun parserNewsInfoModel(newsInfoJsonObject: JsonObject): NewsInfoModel {
            val newsInfoModel = NewsInfoModel()
            // Scalar keys are checked only for presence, so a key holding JSON null reaches asInt
            // or asString, and those throw for JsonNull.
            if (newsInfoJsonObject.has("id")) {
                val idJobject = newsInfoJsonObject["id"]
                // Gson also converts a numeric string, so "id":"12" gives 12.
                newsInfoModel.id = idJobject.asInt
            }
            if (newsInfoJsonObject.has("title")) {
                val titleJobject = newsInfoJsonObject["title"]
                newsInfoModel.title = titleJobject.asString
            }

            if (newsInfoJsonObject.has("link")) {
                val slugJObject = newsInfoJsonObject["link"]
                newsInfoModel.link = slugJObject.asString
            }
            if (newsInfoJsonObject.has("excerpt")) {
                val excerptJObject = newsInfoJsonObject["excerpt"]
                newsInfoModel.excerpt = excerptJObject.asString
            }
            if (newsInfoJsonObject.has("date_added")) {
                val dateAddedJObject = newsInfoJsonObject["date_added"]
                newsInfoModel.dateAdded = dateAddedJObject.asString
            }
            if (newsInfoJsonObject.has("date_modified")) {
                val dateModifiedJObject = newsInfoJsonObject["date_modified"]
                newsInfoModel.dateModified = dateModifiedJObject.asString
            }
            // Media is checked for null and type as well, so "media": null or a non-object value
            // leaves media unset instead of throwing.
            if (newsInfoJsonObject.has("media")&&!newsInfoJsonObject["media"].isJsonNull&& newsInfoJsonObject["media"] is JsonObject) {
                val mediaJObject = newsInfoJsonObject["media"].asJsonObject
                newsInfoModel.media = parserNewsMediaModel(mediaJObject)
            }
            return newsInfoModel

        }

        /**
         * Thumbnail, medium and large are handled independently; any size that is absent or not an
         * object stays at its default.
         */
        private fun parserNewsMediaModel(mediaJObject: JsonObject): NewsMediaModel {
            val newsMediaModel = NewsMediaModel()
            // Each size goes to its own field.
            if (mediaJObject.has("thumbnail")&&!mediaJObject["thumbnail"].isJsonNull&& mediaJObject["thumbnail"] is JsonObject) {
                val thumbnailImageJObject = mediaJObject.getAsJsonObject("thumbnail")
                newsMediaModel.thumbnail = parserNewsImageModel(thumbnailImageJObject)
            }

            if (mediaJObject.has("medium")&&!mediaJObject["medium"].isJsonNull && mediaJObject["medium"] is JsonObject) {
                val mediumImageJObject = mediaJObject.getAsJsonObject("medium")
                newsMediaModel.medium = parserNewsImageModel(mediumImageJObject)
            }

            if (mediaJObject.has("large")&&!mediaJObject["large"].isJsonNull && mediaJObject["large"] is JsonObject) {
                val largeImageJObject = mediaJObject.getAsJsonObject("large")
                newsMediaModel.large = parserNewsImageModel(largeImageJObject)
            }
            return newsMediaModel
        }

        private fun parserNewsImageModel(imageJsonObject: JsonObject): NewsImagesModel {
            // The same builder serves every size, whatever the local name suggests.
            val thumbnailImage = NewsImagesModel()
            if (imageJsonObject.has("file")) {
                val fileJObject = imageJsonObject["file"]
                thumbnailImage.file = fileJObject.asString
            }
            if (imageJsonObject.has("width")) {
                val widthJObject = imageJsonObject["width"]
                // Width and height go through asInt, so numeric strings such as "150" are
                // converted too.
                thumbnailImage.width = widthJObject.asInt
            }
            if (imageJsonObject.has("height")) {
                val heightJObject = imageJsonObject["height"]
                thumbnailImage.height = heightJObject.asInt
            }
            if (imageJsonObject.has("mime_type")) {
                val mimeTypeJObject = imageJsonObject["mime_type"]
                thumbnailImage.mimeType = mimeTypeJObject.asString
            }
            if (imageJsonObject.has("source_url")) {
                val sourceUrlJObject = imageJsonObject["source_url"]
                thumbnailImage.sourceUrl = sourceUrlJObject.asString
            }
            return thumbnailImage
        }

    }
}
