package app.response.event

/** An event about one response, posted on the event bus. */
interface ResponseEvent : app.messages.AppMessage
