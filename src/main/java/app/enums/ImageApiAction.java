/*
 * The two image API actions, adding and deleting, each mapped to the string getValue returns.
 */
package app.enums;

public enum ImageApiAction {
    ADD_IMAGES_API("add_images"),
    DELETE_IMAGES_API("delete_images");
    
    String value;

    ImageApiAction(String value) {
        this.value= value;
    }

    public String getValue() {
        return value;
    }
}
