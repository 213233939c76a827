/*
 * Feeds ApiErrorHandler.handleError Retrofit error responses built from a status code and a body,
 * then checks the returned message and the listing's API status. The cases are a validation body
 * whose first non-empty field list supplies the message, a quota body that also sets
 * QUOTA_INSUFFICIENT on the listing, and an unparsable body that falls back to the
 * server-unreachable string resource.
 */
package com.ixrotor.main.api.errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.model.api6.PropertyInfoApi6;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The message shown for a backend error answer: the first error message the answer holds, the
 * quota answer also marking the listing, and the server-unreachable text when nothing is readable.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiErrorHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Wraps the body as application/json inside a Response.error with the given code, the form a
     * failed call takes.
     */
    private static Response<ResponseBody> answer(int code, String body) {
        return Response.error(code, ResponseBody.create(body, MediaType.get("application/json")));
    }

    @Test
    public void picksTheFirstFieldMessage() {
        PropertyInfoApi6 listing = new PropertyInfoApi6();
        String message = new ApiErrorHandler().handleError(context,
                answer(422, "{\"message\":\"Invalid data\",\"price\":[],\"title\":[\"Title is required\"]}"), listing);
        assertEquals("Title is required", message);
        // A plain validation error leaves the listing's status unset.
        assertNull(listing.getApiStatus());
    }

    @Test
    public void quotaAnswerMarksTheListing() {
        PropertyInfoApi6 listing = new PropertyInfoApi6();
        String message = new ApiErrorHandler().handleError(context,
                answer(403, "{\"errors\":{\"message\":[\"user does not have enough quota\"]}}"), listing);
        assertEquals("user does not have enough quota", message);
        assertEquals(ApiStatusEnum.QUOTA_INSUFFICIENT, listing.getApiStatus());
    }

    @Test
    public void unreadableAnswerGivesTheServerUnreachableText() {
        // An HTML body is not readable as the expected JSON, so the fallback text is returned.
        String message = new ApiErrorHandler().handleError(context, answer(500, "<html>down</html>"), new PropertyInfoApi6());
        assertEquals(context.getString(com.bproperty.bpropertyapp.R.string.STR_SERVER_NOT_REACHABLE_ERROR), message);
    }
}
