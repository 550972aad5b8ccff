// Stand-in for protobuf-micro's parse exception (InvalidProtocolBufferMicroException).
package com.google.protobuf.micro;

import java.io.IOException;

public class InvalidProtocolBufferMicroException extends IOException {
    public InvalidProtocolBufferMicroException(String description) {
        super(description);
    }
}
