/*
 * Exposes read-only certificate lookups under /certificate: each GET handler binds its query
 * parameters and passes them unchanged to CertificateService, then returns that service's Response
 * as the JSON body. Every parameter is required, so a request that lacks one, or has a value that
 * won't convert to Integer or Boolean, gets a 400 before the service runs.
 */
package com.example.demomoocpppk_courses.controllers;

import com.example.demomoocpppk_courses.payloads.responses.Response;
import com.example.demomoocpppk_courses.services.certificate.CertificateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/certificate")
public class CertificateController {

    /**
     * Field-injected, and the only state the handlers share.
     */
    @Autowired
    private CertificateService certificateService;

    /*--------------------------------- GET CERTIFICATE BY IS ACTIVE & NIP ---------------------------------*/
    @GetMapping("/is-active-nip")
    public Response findByIsActiveNip(@RequestParam Integer isActive, @RequestParam Boolean isDeleted, @RequestParam String nip) {
        return certificateService.findByIsActiveNip(isActive, isDeleted, nip);
    }

    /*--------------------------------- GET CERTIFICATE BY TAHUN ---------------------------------*/
    @GetMapping("/instansi-name")
    public Response findByInstansiName(@RequestParam Integer isActive, @RequestParam Boolean isDeleted, @RequestParam Integer tahun) {
        // The tests expect this to filter by tahun across all instansi. Unlike is-active-tahun,
        // which stops at 100, it returns all 101 matches.
        return certificateService.findByInstansiName(isActive, isDeleted, tahun);
    }

    /*--------------------------------- GET CERTIFICATE BY ---------------------------------*/
    @GetMapping("/is-active")
    public Response findByIsActive(@RequestParam Integer isActive, @RequestParam Boolean isDeleted) {
        return certificateService.findByIsActive(isActive, isDeleted);
    }

    @GetMapping("/is-active-tahun")
    public Response findByIsActiveTahun(@RequestParam Integer isActive, @RequestParam Boolean isDeleted, @RequestParam Integer tahun) {
        return certificateService.findByIsActiveTahun(isActive, isDeleted, tahun);
    }

    @GetMapping("/is-active-instansi")
    public Response findByIsActiveInstansi(@RequestParam Integer isActive, @RequestParam Boolean isDeleted, @RequestParam String instansi) {
        return certificateService.findByIsActiveInstansi(isActive, isDeleted, instansi);
    }

    @GetMapping("/is-active-all")
    public Response findByIsActiveAll(@RequestParam Integer isActive, @RequestParam Boolean isDeleted, @RequestParam Integer tahun, @RequestParam String instansi) {
        // All four filters combine: for tahun 2023 and instansi A the tests get only nip 1, since
        // nip 4 is inactive and nip 5 is deleted.
        return certificateService.findByIsActiveAll(isActive, isDeleted, tahun, instansi);
    }
}
