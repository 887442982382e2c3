/*
 * One class plays three roles, chosen by the constructor and recorded in type: a view binding over
 * a swipe-refresh layout that holds a recycler list, a task-completion listener that removes a key
 * and cancels a scheduled future, and a holder of a b_2 value plus a list of b_2 entries that
 * clone copies deeply. The three shared Object fields change meaning with the role. getContent,
 * getSwipeRefreshLayout, onComplete and the deep clone each cast them, so each is valid only for
 * its matching type.
 */
package app.binding4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.gms.internal.measurement.b_2;
import com.peppermove.home.ems.training.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class CompRecyclerBinding
    implements com.google.android.gms.tasks.OnCompleteListener
 {
    // Selects the role of this instance: 0 view binding, 1 pending task cleanup, 2 copyable entry list.
    public final int type;
    /**
     * Type 0 stores the root layout in first and again in second, with the RecyclerListBinding in
     * third; type 1 stores the gg.c_2, the String key and the ScheduledFuture; type 2 stores a
     * b_2, a clone of it and the entry list.
     */
    public Object first;
    public Object second;
    public final Object third;

    public CompRecyclerBinding(gg.c_2 first, String second, ScheduledFuture third) {
        type = 1;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public CompRecyclerBinding() {
        type = 2;
        first = new b_2("", 0L, null);
        second = new b_2("", 0L, null);
        third = new ArrayList<>();
    }

    public CompRecyclerBinding(b_2 first) {
        type = 2;
        this.first = first;
        second = first.clone();
        third = new ArrayList<>();
    }

    public CompRecyclerBinding(SwipeRefreshLayout first, RecyclerListBinding third, SwipeRefreshLayout second) {
        type = 0;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /** Type 0 only: the list under the swipe-refresh layout. */
    public RecyclerListBinding getContent() {
        return (RecyclerListBinding) third;
    }

    /** Type 0 only: the swipe-refresh layout at the root. */
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return (SwipeRefreshLayout) first;
    }

    public static CompRecyclerBinding bind(View view) {
        // A missing compRecycler child raises NullPointerException naming the resource. A root
        // that is not a SwipeRefreshLayout, or a child that is not a RecyclerView, fails a cast
        // below with ClassCastException.
        View compRecycler = ViewBindings.findChildViewById(view, R.id.compRecycler);
        if (compRecycler == null) {
            String resourceName = view.getResources().getResourceName(R.id.compRecycler);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RecyclerView recyclerView = (RecyclerView) compRecycler;
        RecyclerListBinding listBinding = new RecyclerListBinding(recyclerView, recyclerView);
        SwipeRefreshLayout layout = (SwipeRefreshLayout) view;
        return new CompRecyclerBinding(layout, listBinding, layout);
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        // Only a type 1 instance can complete here; for the other roles these casts throw
        // ClassCastException.
        gg.c_2 registry = (gg.c_2) first;
        String key = (String) second;
        Future future = (ScheduledFuture) third;
        synchronized (registry.a) {
            registry.a.remove(key);
        }
        // cancel(false) stops a future that has not started but lets a running one finish.
        future.cancel(false);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        switch (type) {
            case 2:
                {
                    // The copy's second is rebuilt by cloning the copied first, and each list
                    // entry is cloned, so the two lists share no entry objects.
                    CompRecyclerBinding copy = new CompRecyclerBinding(((b_2) first).clone());
                    for (b_2 entry : (List<b_2>) third) {
                        ((List) copy.third).add(entry.clone());
                    }
                    return copy;
                }
            default:
                // Types 0 and 1 reach Object.clone, which throws CloneNotSupportedException
                // because this class does not implement Cloneable.
                return super.clone();
        }
    }
 }
