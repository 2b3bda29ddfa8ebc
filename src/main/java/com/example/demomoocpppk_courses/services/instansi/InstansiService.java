/*
 * Service contract for per-instansi certificate counts in one year, wrapped in a Response.
 */
package com.example.demomoocpppk_courses.services.instansi;

import com.example.demomoocpppk_courses.payloads.responses.Response;

public interface InstansiService {
    public Response findByInstasiIsActive(Integer isActive, Boolean isDeleted, Integer tahun);
}
