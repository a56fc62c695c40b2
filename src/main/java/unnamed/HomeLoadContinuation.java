/*
 * Continuation for HomeViewModel.refreshFeed. invokeSuspend stores the resumed value in result,
 * sets the sign bit of labelBits and calls refreshFeed(false, this) again, returning whatever that
 * call returns. The fields started and items are not set in this class.
 */
package unnamed;

import com.pelsavan.playtube.ui.screens.home.HomeViewModel;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeLoadContinuation extends ContinuationImpl {
    public boolean started;
    public List items;
    public Object result;
    public int labelBits;
    public final HomeViewModel viewModel;

    public HomeLoadContinuation(HomeViewModel homeViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.viewModel.refreshFeed(false, this);
    }
}
