/*
 * Names four API endpoints, each paired with the lowercase string getValue returns; for example,
 * ADD_IMAGES_API gives "add_images".
 */
package app.enums;

public enum ApiEndpoint {
    ADD_PROPERTY_API("add_property"),
    ADD_FEATURES_API("add_features"),
    DELETE_IMAGES_API("delete_images"),
    ADD_IMAGES_API("add_images");

    String value;

    ApiEndpoint(String value) {
        this.value= value;
    }

    public String getValue() {
        return value;
    }
}
