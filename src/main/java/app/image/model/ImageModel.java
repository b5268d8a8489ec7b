/*
 * Empty BaseModel subclass passed to ImageViewModel as its model.
 */
package app.image.model;

import app.ui.base.BaseModel;

public final class ImageModel extends BaseModel {
}
