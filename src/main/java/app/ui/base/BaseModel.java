package app.ui.base;

/**
 * Base class to build models from it.
 */
public abstract class BaseModel {

}
