/*
 * Handles the RECORD_AUDIO answer when opening the mic from a seat: granting sets
 * ChatRoomManager's mic state to active, and denial sets it to error.
 */
package com.valletro.aphclub.view.activity

import app.dialog2.PermissionCallback
import app.chatroom.ChatRoomManager

class MicPermissionCallback : PermissionCallback {
    override fun onPermissionDenied(permissions: List<String>) {
        ChatRoomManager.also { holder ->
            holder.get().setMicState(holder.micErrorState())
        }
    }

    override fun onPermissionGranted(permissions: List<String>) {
        ChatRoomManager.also { holder ->

            holder.get().setMicState(holder.micActiveState())
        }
    }
}
