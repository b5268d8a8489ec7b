package app.sample.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;

import ir.selviren.conceal.data.Sample;

import java.util.ArrayList;
import java.util.List;

/**
 * View model of the sample list: starts with the repository's samples; the first button adds a
 * created sample, the second drops the last one, the third goes back to the repository's samples.
 */
public final class ListViewModel extends BaseViewModel {
    public final SampleRepository repository;
    public final MutableLiveData<List<Sample>> items;
    /**
     * Seed of the next created sample; counts up so each added sample gets a new one.
     */
    public int nextSeed;

    public ListViewModel(SampleRepository repository) {
        super(repository);
        this.repository = repository;
        this.items = new MutableLiveData<>(repository.getSamples());
    }

    public final LiveData<List<Sample>> getItems() {
        return items;
    }

    public final void onFirstButtonClick() {
        // A copy, so the list observers already hold is never changed in place and setValue gets a
        // new list.
        List<Sample> list = new ArrayList<>(items.getValue());
        // Seed taken, then counted up: the first created sample gets 0, the next 1.
        list.add(repository.createSample(nextSeed++));
        items.setValue(list);
    }

    public final void onSecondButtonClick() {
        List<Sample> list = new ArrayList<>(items.getValue());
        // On an empty list nothing is set, so observers get no update.
        if (!list.isEmpty()) {
            list.remove(list.size() - 1);
            items.setValue(list);
        }
    }

    public final void onThirdButtonClick() {
        // Created samples are dropped, but nextSeed keeps counting, so seeds aren't reused.
        items.setValue(repository.getSamples());
    }
}
