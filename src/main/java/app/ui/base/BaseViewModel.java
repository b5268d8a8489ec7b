/*
 * ViewModel base whose constructor rejects a null BaseModel with Kotlin's null-check exception.
 */
package app.ui.base;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewModel extends ViewModel {

    public BaseViewModel(BaseModel model) {
        super();
        if (model == null) {
            Intrinsics.checkNotNullParameter(model, "model");
            throw null;
        }
    }
}
