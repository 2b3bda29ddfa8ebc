/*
 * Repository that reads per-instansi certificate counts for one year through a native aggregate
 * query over the certificate table rather than the instansi table.
 */
package com.example.demomoocpppk_courses.repositories;

import com.example.demomoocpppk_courses.models.Instansi;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * Each result row holds one distinct certificate.instansi value and its count of matching rows in
 * the jumlah column. An instansi with no matching certificate that year gives no row rather than a
 * zero count.
 */
@Repository
@Transactional
public interface InstansiRepository extends JpaRepository<Instansi, Integer> {

    /*--------------------------------- GET NAMA INSTANSI ---------------------------------*/
    @Query(value = "SELECT certificate.instansi AS instansi, COUNT(*) AS jumlah FROM certificate WHERE certificate.is_active = :isActive AND certificate.is_deleted = :isDeleted AND certificate.tahun = :tahun GROUP BY certificate.instansi", nativeQuery = true)
    List<Instansi> findByInstasiIsActive(@Param("isActive") Integer isActive, @Param("isDeleted") Boolean isDeleted, @Param("tahun") Integer tahun);
}
