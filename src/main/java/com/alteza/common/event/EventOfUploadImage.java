package com.alteza.common.event;

import java.io.Serializable;

/**
 * An image upload task ended with at least one file uploaded; sent to the other processes.
 */
public class EventOfUploadImage implements Serializable {
}
