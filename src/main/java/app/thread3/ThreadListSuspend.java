/*
 * Builds the home list from the filter options and the thread list: it filters the threads, sorts
 * them with the comparator for the chosen order, stores each shown thread's lastSeenDate in the
 * view model's threadReadDates map, and can insert group headers. The map carries state from one
 * run to the next, so a result depends on what the previous run showed. Only two orders are
 * handled; any other ordinal throws.
 */
package app.thread3;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.boards.model.DayHeader;
import app.boards.model.RelativeDayHeader;
import app.collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dates.DateProvider;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.Unit;
import app.sort.IdComparator;
import app.storage.ThreadEntity;

public final class ThreadListSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public FilterOptions options;
    public List threads;
    public final HomeOrder order;
    public final ThreadListViewModel viewModel;

    public ThreadListSuspend(HomeOrder order, ThreadListViewModel viewModel, Continuation continuation) {
        super(3, continuation);
        this.order = order;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        FilterOptions filterOptions = (FilterOptions) first;
        List list = (List) second;
        Continuation continuation = (Continuation) third;
        // A fresh instance per call keeps each run's options and threads apart from any earlier
        // run.
        ThreadListSuspend suspend = new ThreadListSuspend(order, viewModel, continuation);
        suspend.options = filterOptions;
        suspend.threads = list;
        return suspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FilterOptions options = this.options;
        Iterable threads = this.threads;
        ThreadListViewModel viewModel = this.viewModel;
        int ordinal = order.ordinal();
        // Ordinal 1 sorts with threadComparator and groups by new-post count; ordinal 0, below,
        // sorts with unreadFirstComparator and groups by day.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            h2.d_2 threadComparator = ThreadListViewModel.threadComparator;
            List list;
            // With remembered dates and filterUnread on, a thread stays if the last run showed it,
            // even when its read count has since dropped to 0, and it gets back the lastSeenDate
            // it had then. Example: thread A, shown last time with read count 3 and now 0, stays
            // in the list; with filterUnread off, only threads with a read count above 0 remain.
            if (!viewModel.threadReadDates.isEmpty() && options.filterUnread) {
                ArrayList filtered = new ArrayList<>();
                for (Object element : threads) {
                    ThreadEntity entity = (ThreadEntity) element;
                    if (!viewModel.threadReadDates.containsKey(entity.getStatusHolder()) && entity.getReadCount() <= 0) {
                        continue;
                    }
                    filtered.add(element);
                }
                int size = filtered.size();
                for (int index = 0; index < size; index++) {
                    ThreadEntity entity = (ThreadEntity) filtered.get(index);
                    Date date = (Date) viewModel.threadReadDates.get(entity.getStatusHolder());
                    if (date != null) {
                        entity.lastSeenDate = date;
                    }
                }
                list = CollectionUtils.sortedList(filtered, threadComparator);
            } else {
                ArrayList filtered = new ArrayList<>();
                for (Object element : threads) {
                    if (((ThreadEntity) element).getReadCount() > 0) {
                        filtered.add(element);
                    }
                }
                list = CollectionUtils.sortedList(filtered, threadComparator);
            }
            // The map is rebuilt from this result alone, so threads that dropped out are forgotten
            // and cannot return through the filter on the next run.
            viewModel.threadReadDates.clear();
            for (ThreadEntity entity : (List<ThreadEntity>) list) {
                viewModel.threadReadDates.put(entity.getStatusHolder(), entity.lastSeenDate);
            }
            // A header goes before the first thread and before each thread whose new-post count
            // differs from the one before it: counts 5, 5, 2 give header 5, A, B, header 2, C.
            if (!list.isEmpty() && options.groupByDate) {
                ArrayList grouped = new ArrayList<>(list.size());
                Integer lastCount = null;
                for (ThreadEntity entity : (List<ThreadEntity>) list) {
                    int count = entity.getNewPostCount();
                    if (lastCount == null || lastCount.intValue() != count) {
                        grouped.add(new DayHeader(entity.getNewPostCount()));
                        lastCount = Integer.valueOf(entity.getNewPostCount());
                    }
                    grouped.add(entity);
                }
                return grouped;
            }
            return list;
        }
        IdComparator unreadFirstComparator = ThreadListViewModel.unreadFirstComparator;
        List list;
        if (!viewModel.threadReadDates.isEmpty() && options.filterUnread) {
            ArrayList filtered = new ArrayList<>();
            for (Object element : threads) {
                ThreadEntity entity = (ThreadEntity) element;
                if (!viewModel.threadReadDates.containsKey(entity.getStatusHolder()) && entity.getReadCount() <= 0) {
                    continue;
                }
                filtered.add(element);
            }
            int size = filtered.size();
            for (int index = 0; index < size; index++) {
                ThreadEntity entity = (ThreadEntity) filtered.get(index);
                Date date = (Date) viewModel.threadReadDates.get(entity.getStatusHolder());
                if (date != null) {
                    entity.lastSeenDate = date;
                }
            }
            list = CollectionUtils.sortedList(filtered, unreadFirstComparator);
        } else {
            ArrayList filtered = new ArrayList<>();
            for (Object element : threads) {
                if (((ThreadEntity) element).getReadCount() > 0) {
                    filtered.add(element);
                }
            }
            list = CollectionUtils.sortedList(filtered, unreadFirstComparator);
        }
        viewModel.threadReadDates.clear();
        for (ThreadEntity entity : (List<ThreadEntity>) list) {
            viewModel.threadReadDates.put(entity.getStatusHolder(), entity.lastSeenDate);
        }
        if (!list.isEmpty() && options.groupByDate) {
            ArrayList grouped = new ArrayList<>(list.size());
            // The time is read once, so every thread in this run is measured against the same
            // instant.
            long currentTime = Calendar.getInstance().getTimeInMillis();
            Object lastDay = null;
            for (ThreadEntity entity : (List<ThreadEntity>) list) {
                J2.b_2 day = DateProvider.relativeDay(currentTime, entity.lastSeenDate);
                // A header is added whenever a thread's day is unequal to the previous thread's
                // day, with null standing in before the first thread.
                if (!day.equals(lastDay)) {
                    grouped.add(new RelativeDayHeader(day));
                    lastDay = day;
                }
                grouped.add(entity);
            }
            return grouped;
        }
        // With an empty list or groupByDate off, the sorted threads are returned without headers.
        return list;
    }
}
