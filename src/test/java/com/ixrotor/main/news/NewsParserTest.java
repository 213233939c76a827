/*
 * Feeds hand-built Gson arrays to NewsParser.parserNewsModel and checks the NewsInfoModel list it
 * returns. Each field is read, and each image size (thumbnail, medium, large) goes into its own
 * model. A media value that is not an object leaves media null. Null or empty input gives an empty
 * list, and an element that is not an object makes the whole call throw IllegalStateException.
 */
package com.ixrotor.main.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.talrinia.networking.models.api6.NewsInfoModel;

import org.junit.Test;

import java.util.List;

public class NewsParserTest {

    @Test
    public void readsTheArticleAndEachImageSizeIntoItsOwnField() {
        // The second item has media as an empty array and no link, covering the wrongly typed and
        // absent cases next to a full first item.
        JsonArray json = JsonParser.parseString("[{\"id\":7,\"title\":\"Prices\",\"link\":\"http://x/news/7\","
                + "\"excerpt\":\"Short\",\"date_added\":\"2026-12-10\",\"date_modified\":\"2026-12-11\",\"media\":{"
                + "\"thumbnail\":{\"file\":\"t.jpg\",\"width\":150,\"height\":150,\"mime_type\":\"image/jpeg\",\"source_url\":\"http://x/t.jpg\"},"
                + "\"medium\":{\"file\":\"m.jpg\",\"width\":300},\"large\":{\"file\":\"l.jpg\",\"width\":1024}}},"
                + "{\"id\":8,\"title\":\"No picture\",\"media\":[]}]").getAsJsonArray();

        List<NewsInfoModel> news = NewsParser.parserNewsModel(json);

        assertEquals(2, news.size());
        NewsInfoModel first = news.get(0);
        assertEquals(7, first.getId());
        assertEquals("http://x/news/7", first.getLink());
        assertEquals("2026-12-11", first.getDateModified());
        assertEquals("t.jpg", first.getMedia().getThumbnail().getFile());
        assertEquals("http://x/t.jpg", first.getMedia().getThumbnail().getSourceUrl());
        // Only fields present in the JSON are asserted; medium carries just file and width.
        assertEquals(300, first.getMedia().getMedium().getWidth());
        assertEquals("l.jpg", first.getMedia().getLarge().getFile());
        // media that is not an object is left unset
        assertNull(news.get(1).getMedia());
        assertNull(news.get(1).getLink());
    }

    @Test
    public void nullOrEmptyInputGivesAnEmptyList() {
        assertTrue(NewsParser.parserNewsModel(null).isEmpty());
        assertTrue(NewsParser.parserNewsModel(new JsonArray()).isEmpty());
    }

    @Test(expected = IllegalStateException.class)
    public void anElementThatIsNotAnObjectAbortsTheList() {
        // The first element is an object, but the string after it throws, so no partial list comes
        // back.
        NewsParser.parserNewsModel(JsonParser.parseString("[{\"id\":1},\"text\"]").getAsJsonArray());
    }
}
