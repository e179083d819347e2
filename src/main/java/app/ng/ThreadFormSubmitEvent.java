package app.ng;

/**
 * An event of the NG thread list that waits in NgListViewModel2.eventList until its handler
 * takes it: NgDeletedEvent or ThreadFormTitleErrorEvent.
 */
public interface ThreadFormSubmitEvent {
}
