/*
 * Envelope that every handler returns: a numeric status, a message and a list of data items.
 */
package com.example.demomoocpppk_courses.payloads.responses;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Response {
    private int status;
    private String message;
    private List<?> data;
}
