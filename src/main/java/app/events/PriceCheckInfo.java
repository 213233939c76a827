package app.events;

import com.talrinia.common.model.api6.PropertyInfoApi6;

/**
 * The outcome of a listing's upload or of its price check, posted on the EventBus by
 * PropertyRepository for the screens that follow the upload (success, message, error type, the
 * listing and its ids); the price check adds how the price compares with similar listings.
 */
public class PriceCheckInfo {
    private boolean success;
    private String message;
    private int errorType;
    private int statusCode;
    private String eventType;
    private String propertyId;
    private String jobId;
    private int reviewListing;
    /** The listing's status at the listings service (Toblerone) after the upload. */
    public String toblerOneStatus;
    private PropertyInfoApi6 property;
    private String comparison;
    private String percentage;

    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public int getErrorType() { return errorType; }
    public void setErrorType(int errorType) { this.errorType = errorType; }
    public int getStatusCode() { return statusCode; }
    public void setStatusCode(int statusCode) { this.statusCode = statusCode; }
    public String getEventType() { return eventType; }
    public void setEventType(String eventType) { this.eventType = eventType; }
    public String getPropertyId() { return propertyId; }
    public void setPropertyId(String propertyId) { this.propertyId = propertyId; }
    public String getJobId() { return jobId; }
    public void setJobId(String jobId) { this.jobId = jobId; }
    public int getReviewListing() { return reviewListing; }
    public void setReviewListing(int reviewListing) { this.reviewListing = reviewListing; }
    public String getPropertyStatus() { return toblerOneStatus; }
    public void setPropertyStatus(String propertyStatus) { this.toblerOneStatus = propertyStatus; }
    public PropertyInfoApi6 getProperty() { return property; }
    /** The form reads the uploaded listing under this name. */
    public PropertyInfoApi6 getPropertyInfo() { return property; }
    /** The triggers carry the result code of an intermediate step in the error type. */
    public int getResultCode() { return errorType; }
    public void setProperty(PropertyInfoApi6 property) { this.property = property; }
    public String getComparison() { return comparison; }
    public void setComparison(String comparison) { this.comparison = comparison; }
    public String getPercentage() { return percentage; }
    public void setPercentage(String percentage) { this.percentage = percentage; }
}
