/*
 * Adds no members to MessageLiteOrBuilder; UserProfileProto returns its scope entries typed as it.
 */
package com.melrivo.storage;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ScopeProtoOrBuilder extends
        MessageLiteOrBuilder {

}
