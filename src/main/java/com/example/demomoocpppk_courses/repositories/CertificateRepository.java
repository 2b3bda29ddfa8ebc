/*
 * Spring Data JPA repository over the certificate table in which each method runs a native SQL
 * SELECT, binding its arguments by name through @Param. Every query filters on is_active and
 * is_deleted, and most add equality filters on nip, tahun or instansi. All but the nip lookup
 * order rows by created_at. The four findByIsActive variants return only the first 100 rows
 * through LIMIT 0, 100, while findByInstansiName returns every matching row. @Transactional on the
 * interface runs each call inside a transaction.
 */
package com.example.demomoocpppk_courses.repositories;

import com.example.demomoocpppk_courses.models.Certificate;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * The entity id type is Integer, so the inherited findById and deleteById take Integer keys.
 */
@Repository
@Transactional
public interface CertificateRepository extends JpaRepository <Certificate, Integer> {

    /*--------------------------------- GET CERTIFICATE BY IS ACTIVE & NIP ---------------------------------*/
    @Query(value = "SELECT * FROM certificate WHERE certificate.nip = :nip AND certificate.is_active = :isActive AND certificate.is_deleted = :isDeleted", nativeQuery = true)
    List<Certificate> findByIsActiveNip(@Param("isActive")Integer isActive, @Param("isDeleted")Boolean isDeleted, @Param("nip") String nip);

    /*--------------------------------- GET NAMA INSTANSI ---------------------------------*/
    @Query(value = "SELECT * FROM certificate WHERE certificate.is_active = :isActive AND certificate.is_deleted = :isDeleted AND certificate.tahun = :tahun ORDER BY certificate.created_at", nativeQuery = true)
    List<Certificate> findByInstansiName(@Param("isActive") Integer isActive, @Param("isDeleted") Boolean isDeleted, @Param("tahun") Integer tahun);

    /*--------------------------------- GET CERTIFICATE BY ---------------------------------*/
    @Query(value = "SELECT * FROM certificate WHERE certificate.is_active = :isActive AND certificate.is_deleted = :isDeleted ORDER BY certificate.created_at LIMIT 0, 100", nativeQuery = true)
    List<Certificate> findByIsActive(@Param("isActive") Integer isActive, @Param("isDeleted") Boolean isDeleted);

    /**
     * Same filter as findByInstansiName but cut to 100 rows, so with more than 100 matches only
     * the oldest 100 by created_at come back.
     */
    @Query(value = "SELECT * FROM certificate WHERE certificate.is_active = :isActive AND certificate.is_deleted = :isDeleted AND certificate.tahun = :tahun ORDER BY certificate.created_at LIMIT 0, 100", nativeQuery = true)
    List<Certificate> findByIsActiveTahun(@Param("isActive") Integer isActive, @Param("isDeleted") Boolean isDeleted, @Param("tahun") Integer tahun);

    @Query(value = "SELECT * FROM certificate WHERE certificate.is_active = :isActive AND certificate.is_deleted = :isDeleted AND certificate.instansi = :instansi ORDER BY certificate.created_at LIMIT 0, 100", nativeQuery = true)
    List<Certificate> findByIsActiveInstansi(@Param("isActive") Integer isActive, @Param("isDeleted") Boolean isDeleted, @Param("instansi") String instansi);

    /**
     * Parameters bind by name, so the Java order (tahun before instansi) need not match their
     * order in the SQL.
     */
    @Query(value = "SELECT * FROM certificate WHERE certificate.is_active = :isActive AND certificate.is_deleted = :isDeleted AND certificate.instansi = :instansi AND certificate.tahun = :tahun ORDER BY certificate.created_at LIMIT 0, 100", nativeQuery = true)
    List<Certificate> findByIsActiveAll(@Param("isActive") Integer isActive, @Param("isDeleted") Boolean isDeleted, @Param("tahun") Integer tahun, @Param("instansi") String instansi);
}
