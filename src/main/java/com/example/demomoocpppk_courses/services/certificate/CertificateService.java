/*
 * Service contract for certificate lookups whose results come back wrapped in a Response envelope
 * rather than as raw lists. Each method takes the is_active flag as an Integer and the is_deleted
 * flag as a Boolean, followed by its own filters.
 */
package com.example.demomoocpppk_courses.services.certificate;

import com.example.demomoocpppk_courses.payloads.responses.Response;

public interface CertificateService {
    public Response findByIsActiveNip(Integer isActive, Boolean isDeleted, String nip);
    public Response findByInstansiName(Integer isActive, Boolean isDeleted, Integer tahun);

    public Response findByIsActive(Integer isActive, Boolean isDeleted);
    public Response findByIsActiveTahun(Integer isActive, Boolean isDeleted, Integer tahun);
    public Response findByIsActiveInstansi(Integer isActive, Boolean isDeleted, String instansi);
    public Response findByIsActiveAll(Integer isActive, Boolean isDeleted, Integer tahun, String instansi);
}
