package com.netflix.cl.model.event.session.command

/**
 * CL command session command.SelectProfileCommand; it carries no fields of its own.
 */
class SelectProfileCommand : Command() {
    init {
        addContextType("command.SelectProfileCommand")
    }
}
