/*
 * Empty view model for the parse screen; its behaviour comes from BaseModel alone.
 */
package app.parse;

import app.ui.base.BaseModel;

public final class ParseViewModel extends BaseModel {
}
